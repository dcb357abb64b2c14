// Stands in for the Kotlin Android Extensions synthetic view properties
// (kotlinx.android.synthetic.main.layout_fragment_brand_list.*),
// which Kotlin 1.8+ no longer has. Each property looks its view up by id in the
// fragment's view on every access.
// Read by BrandListFragment: a property it reads only with ?. is nullable and gives null once
// the view is gone; the others need the view and the id in it, and throw without them.
package kotlinx.android.synthetic.main.layout_fragment_brand_list

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zendelia.funlife.R
import com.zendelia.funlife.ui.widget.status_view.StatusView

val Fragment.multiView: StatusView
    get() = requireView().findViewById<StatusView>(R.id.multiView)!!

val Fragment.recyclerView: RecyclerView?
    get() = view?.findViewById(R.id.recyclerView)

val Fragment.refreshLayout: SmartRefreshLayout
    get() = requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!
