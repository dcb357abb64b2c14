// Stands in for the Kotlin Android Extensions synthetic view properties
// (kotlinx.android.synthetic.main.layout_fragment_mall2.*),
// which Kotlin 1.8+ no longer has. Each property looks its view up by id in the
// fragment's view on every access.
// Read by MallFragment2. As the real accessors do, each gives null while the fragment has no view.
package kotlinx.android.synthetic.main.layout_fragment_mall2

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.scwang.smart.refresh.header.TwoLevelHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zendelia.funlife.R
import com.zendelia.funlife.ui.widget.status_view.StatusView
import com.zendelia.funlife.ui.widget.view.MyRefreshHeader

val Fragment.btn_mall_type: ImageView?
    get() = view?.findViewById(R.id.btn_mall_type)

val Fragment.iv_strategy: ImageView?
    get() = view?.findViewById(R.id.iv_strategy)

val Fragment.layout_search: LinearLayout?
    get() = view?.findViewById(R.id.layout_search)

val Fragment.ll_home_head: LinearLayout?
    get() = view?.findViewById(R.id.ll_home_head)

val Fragment.mall_cl_content: ConstraintLayout?
    get() = view?.findViewById(R.id.mall_cl_content)

val Fragment.mall_refresh_header: MyRefreshHeader?
    get() = view?.findViewById(R.id.mall_refresh_header)

val Fragment.mall_refresh_layout: SmartRefreshLayout?
    get() = view?.findViewById(R.id.mall_refresh_layout)

val Fragment.mall_two_level_header: TwoLevelHeader?
    get() = view?.findViewById(R.id.mall_two_level_header)

val Fragment.multiView: StatusView?
    get() = view?.findViewById(R.id.multiView)

val Fragment.rv_mall_type: RecyclerView?
    get() = view?.findViewById(R.id.rv_mall_type)

val Fragment.second_floor: ImageView?
    get() = view?.findViewById(R.id.second_floor)

val Fragment.second_floor_content: FrameLayout?
    get() = view?.findViewById(R.id.second_floor_content)

val Fragment.tv_search: TextView?
    get() = view?.findViewById(R.id.tv_search)

val Fragment.tv_search_tips: TextView?
    get() = view?.findViewById(R.id.tv_search_tips)

val Fragment.view_pager_mall: ViewPager?
    get() = view?.findViewById(R.id.view_pager_mall)
