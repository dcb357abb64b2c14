// Stands in for the Kotlin Android Extensions synthetic view properties
// (kotlinx.android.synthetic.main.layout_fragment_earnings_list2.*),
// which Kotlin 1.8+ no longer has. Each property looks its view up by id in the
// fragment's view on every access.
// Read by MyEarningsFragment2. As the real accessors do, each gives null while the fragment has no view.
package kotlinx.android.synthetic.main.layout_fragment_earnings_list2

import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zendelia.funlife.R

val Fragment.iv_to_top: ImageView?
    get() = view?.findViewById(R.id.iv_to_top)

val Fragment.refreshLayout: SmartRefreshLayout?
    get() = view?.findViewById(R.id.refreshLayout)

val Fragment.rv_earnings_list: RecyclerView?
    get() = view?.findViewById(R.id.rv_earnings_list)
