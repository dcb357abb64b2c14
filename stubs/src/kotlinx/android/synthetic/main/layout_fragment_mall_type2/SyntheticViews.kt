// Stands in for the Kotlin Android Extensions synthetic view properties
// (kotlinx.android.synthetic.main.layout_fragment_mall_type2.*),
// which Kotlin 1.8+ no longer has. Each property looks its view up by id in the
// fragment's view on every access.
// Read by MallTypeFragment. As the real accessors do, each gives null while the fragment has no view.
package kotlinx.android.synthetic.main.layout_fragment_mall_type2

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zendelia.funlife.R
import com.zendelia.funlife.ui.widget.status_view.StatusView

val Fragment.multiView: StatusView?
    get() = view?.findViewById(R.id.multiView)

val Fragment.refresh_layout: SmartRefreshLayout?
    get() = view?.findViewById(R.id.refresh_layout)

val Fragment.rv_mall: RecyclerView?
    get() = view?.findViewById(R.id.rv_mall)
