package com.zendelia.funlife.ui.widget.view

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Entry for a 4-digit SMS code: four boxes, each showing one digit, over a transparent EditText
 * that takes the typing. The listener hears every change below four digits (onInput) and the
 * complete code (onComplete).
 */
class VerificationCodeInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface OnInputListener {
        fun onInput()
        fun onComplete(code: String)
    }

    private val boxes = List(CODE_LENGTH) {
        TextView(context).apply {
            gravity = Gravity.CENTER
            textSize = 24f
            setTextColor(Color.parseColor("#333333"))
            setBackgroundColor(Color.parseColor("#F2F2F2"))
        }
    }

    private val editText = EditText(context).apply {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(CODE_LENGTH))
        setTextColor(Color.TRANSPARENT)
        setBackgroundColor(Color.TRANSPARENT)
        isCursorVisible = false
    }

    private var listener: OnInputListener? = null

    init {
        val row = LinearLayout(context)
        val size = (48 * resources.displayMetrics.density).toInt()
        val gap = (12 * resources.displayMetrics.density).toInt()
        boxes.forEachIndexed { i, box ->
            row.addView(box, LinearLayout.LayoutParams(size, size).apply {
                if (i > 0) marginStart = gap
            })
        }
        addView(row, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val code = s?.toString() ?: ""
                boxes.forEachIndexed { i, box -> box.text = code.getOrNull(i)?.toString() ?: "" }
                if (code.length == CODE_LENGTH) listener?.onComplete(code) else listener?.onInput()
            }
        })
    }

    fun setOnInputListener(listener: OnInputListener) {
        this.listener = listener
    }

    fun getmEditText(): EditText? = editText

    fun getCode(): String? = editText.text?.toString()

    companion object {
        private const val CODE_LENGTH = 4
    }
}
