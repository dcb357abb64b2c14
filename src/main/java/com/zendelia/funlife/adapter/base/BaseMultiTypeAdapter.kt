/*
 * A RecyclerView adapter for mixed row types. It keeps an ordered list of wrapped entries, each
 * holding raw data, a type key and a grid span size. Create and bind calls are routed by type to
 * delegate adapters supplied by a subclass's factory, which caches one delegate per type. The add
 * and change methods mutate the list and then send the matching notify call. When a
 * GridLayoutManager is present at attach time, each entry's span size drives the grid layout.
 */
package com.zendelia.funlife.adapter.base

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder

abstract class BaseMultiTypeAdapter() : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * List index equals adapter position for every lookup below.
     */
    private val mContent: MutableList<CommonAdapterItem> = mutableListOf()

    /**
     * Lazy, so the abstract factory is requested on the first create or bind rather than during
     * construction, when subclass properties are not yet initialized; after that the same factory
     * is reused.
     */
    private val mFactory by lazy {
        getDelegateFactory()
    }

    protected abstract fun getDelegateFactory(): DelegateAdapterFactory

    /**
     * spanSize is read by the grid lookup installed in onAttachedToRecyclerView.
     */
    data class CommonAdapterItem constructor(
            val data: Any,
            val type: Int,
            var spanSize: Int = 1
    )

    /**
     * Inflates layoutId against the parent without attaching it; bind and recycle are left empty
     * for subclasses to override.
     */
    open class BaseDelegateAdapter constructor(private val layoutId: Int) : ViewTypeDelegateAdapter {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return BaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int, data: Any) {

        }

        override fun onViewRecycled(holder: BaseViewHolder) {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // viewType comes from getItemViewType, so it is the same type key the factory caches by.
        return mFactory.getDelegateAdapter(viewType).onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The data is passed on untyped, so the delegate for that type must cast it.
        mContent[position].let { item ->
            mFactory.getDelegateAdapter(item.type).onBindViewHolder(holder, position, item.data)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return mContent[position].type
    }

    override fun getItemCount() = mContent.size

    fun getItemType(position: Int): Int{
        return mContent[position].type
    }

    fun clear(){
        mContent.clear()
        notifyDataSetChanged()
    }

    /**
     * The position must be in range, because removeAt throws otherwise.
     */
    fun removeItem(position: Int){
        mContent.removeAt(position)
        notifyItemRemoved(position)
    }

    fun changeItem(position: Int, item: Any?, type: Int, spanSize: Int = 1){
        // null or an empty list is ignored with no notification; a non-empty list is stored whole
        // as a single entry.
        if (item == null || item is List<*> && item.isEmpty()){
            return
        }
        // An out-of-range position appends at the end instead: with 3 items, position 7 lands at
        // index 3. A negative position throws in the indexed set.
        if (position < mContent.size){
            mContent[position] = transform(item, type, spanSize)
            notifyItemChanged(position)
        }
        else {
            mContent.add(transform(item, type, spanSize))
            notifyItemRangeInserted( mContent.size - 1, 1)
        }

    }

    fun addItem(item: Any?, type: Int, spanSize: Int = 1){
        if (item == null || item is List<*> && item.isEmpty()){
            return
        }
        mContent.add(transform(item, type, spanSize))
        notifyItemRangeInserted( mContent.size - 1, 1)
    }

    fun changeItems(position: Int, items: Collection<Any>?, type: Int, spanSize: Int = 1){
        if (items == null || items.isEmpty()){
            return
        }
        // Only a position at or past the end has an effect, and then the items are appended.
        if (position >= mContent.size){
            mContent.addAll(transform(items, type, spanSize))
            // Inserted range starts at the old size: 5 items plus 3 new notifies from 5 with count
            // 3.
            notifyItemRangeInserted(mContent.size - items.size, items.size)
        }
    }

    fun addItems(items: Collection<Any>?, type: Int, spanSize: Int = 1){
        if (items == null || items.isEmpty()){
            return
        }
        mContent.addAll(transform(items, type, spanSize))
        notifyItemRangeInserted(mContent.size - items.size, items.size)
    }


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        (recyclerView.layoutManager as? GridLayoutManager)?.run {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return mContent[position].spanSize
                }
            }
        }
    }


    private fun transform(item: Any, type: Int, spanSize: Int = 1): CommonAdapterItem{
        return CommonAdapterItem(item, type, spanSize)
    }

    private fun transform(items: Collection<Any>, type: Int, spanSize: Int = 1): List<CommonAdapterItem>{
        return items.map {
            CommonAdapterItem(it, type, spanSize)
        }
    }

    abstract class DelegateAdapterFactory {
        private val adapterCache: SparseArray<ViewTypeDelegateAdapter> = SparseArray()
        /**
         * getAdapter runs once per type, and its result serves every row of that type afterwards,
         * so any state a delegate keeps is shared across those rows.
         */
        fun getDelegateAdapter(type: Int): ViewTypeDelegateAdapter {
            var delegate = adapterCache[type]
            if (null == delegate) {
                delegate = getAdapter(type)
                adapterCache.put(type, delegate)
            }
            return delegate
        }

        /**
         * Must return a delegate for each type key that appears in the content, because
         * getDelegateAdapter returns its result as non-null.
         */
        abstract fun getAdapter(type: Int): BaseDelegateAdapter
    }

    interface ViewTypeDelegateAdapter {
        fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder
        fun onBindViewHolder(holder: BaseViewHolder, position: Int, data: Any)
        fun onViewRecycled(holder: BaseViewHolder)
    }
}
