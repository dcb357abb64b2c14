// Stands in for the Kotlin Android Extensions synthetic view properties
// (kotlinx.android.synthetic.main.layout_fragment_earnings_list2.*),
// which Kotlin 1.8+ no longer has. Each property looks its view up by id in the
// fragment's view on every access.
// Read by MyEarningsFragment2: a property it reads only with ?. is nullable and gives null once
// the view is gone; the others need the view and the id in it, and throw without them.
package kotlinx.android.synthetic.main.layout_fragment_earnings_list2

import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zendelia.funlife.R

val Fragment.iv_to_top: ImageView?
    get() = view?.findViewById(R.id.iv_to_top)

val Fragment.refreshLayout: SmartRefreshLayout
    get() = requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!

val Fragment.rv_earnings_list: RecyclerView?
    get() = view?.findViewById(R.id.rv_earnings_list)
