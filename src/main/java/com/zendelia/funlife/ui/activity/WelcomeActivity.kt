package com.zendelia.funlife.ui.activity

import android.content.Intent

import androidx.lifecycle.ViewModelProvider

import com.hjq.gson.factory.GsonFactory
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.SplashBean
import com.zendelia.funlife.pref.Settings
import com.zendelia.funlife.ui.bside.BSideMainActivity
import com.zendelia.funlife.ui.viewmodel.WelcomeViewModel
import com.zendelia.funlife.ui.widget.dialog.protocol.ProtocolPrivacyDialog
import com.zendelia.funlife.ui.widget.dialog.protocol.ProtocolPrivacySecDialog

/**
 * Launch screen: on the first open the privacy consent comes first (a refusal asks once more, a
 * second refusal leaves); then the splash data is fetched and the main screen opens, carrying the
 * splash data and the home popup of a first open as JSON extras.
 */
class WelcomeActivity : BaseActivity() {

    /**
     * Process-wide; it is read only when the next screen is chosen in goOn.
     */
    companion object {
        /**
         * When true the app opens BSideMainActivity instead of MainActivity.
         */
        var bSide = false
    }

    private lateinit var viewModel: WelcomeViewModel

    /**
     * Set when the screen was opened on a return from the background; it then only closes after
     * the splash data.
     */
    private var isFromBackground = false

    override fun getLayoutId(): Int {
        return R.layout.activity_welcome
    }

    override fun initData() {
        // A return from the background skips the consent dialog, even while firstOpen is still
        // true.
        isFromBackground = getBundleValueBoolean("isFromBackground", false)
        viewModel = ViewModelProvider(this)[WelcomeViewModel::class.java]
        // A failed request publishes null, which still goes on.
        viewModel.splash.observe(this) { goOn(it) }
        if (Settings.AppState.firstOpen && !isFromBackground) {
            showProtocolDialog()
        } else {
            viewModel.requestSplash(isFromBackground)
        }
    }

    override fun initListener() {
    }

    private fun showProtocolDialog() {
        ProtocolPrivacyDialog({
            // The first dialog's first callback is the refusal, which opens the second dialog.
            // Refusing there finishes the screen; agreeing in either dialog goes on.
            ProtocolPrivacySecDialog({ finish() }, { agree() })
                .show(supportFragmentManager, "protocol_privacy_sec")
        }, { agree() }).show(supportFragmentManager, "protocol_privacy")
    }

    /**
     * firstOpen stays true until the splash data is in, so that the first request also fetches
     * the home popup.
     */
    private fun agree() {
        // A consenting user is never coming from the background, hence false.
        viewModel.requestSplash(false)
    }

    private fun goOn(splash: SplashBean?) {
        // Cleared on every result, a null splash included, so consent is asked only until the
        // first splash answer arrives.
        Settings.AppState.firstOpen = false
        // Opened over existing screens, this screen just closes to reveal them.
        if (isFromBackground) {
            finish()
            return
        }
        val intent = Intent(
            this,
            if (bSide) BSideMainActivity::class.java else MainActivity::class.java
        )
        val gson = GsonFactory.getSingletonGson()
        splash?.let { intent.putExtra("splash", gson.toJson(it)) }
        // Only present if the splash request also filled the dialog; it is read at the moment the
        // splash arrives.
        viewModel.dialog.value?.let { intent.putExtra("home_dialog", gson.toJson(it)) }
        startActivity(intent)
        finish()
    }
}
