/*
 * Shows shops near the device in the shared category-section layout, with its tabs hidden and a
 * no-permission panel added below the list. load walks a chain of checks: location permission,
 * then a last known location, then the request. A failed permission or location check shows the
 * panel with its own text and hides the list, while a successful answer does the reverse. The
 * panel's retry asks for the permission and runs load again once it is granted.
 */
package com.zendelia.funlife.ui.fragment.home

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.home.HomeMeituanAdapter
import com.zendelia.funlife.databinding.LayoutMeituanNoPermissionBinding
import com.zendelia.funlife.utils.PermissionHelper
import com.zendelia.funlife.utils.ext.goToWeb

/**
 * The nearby Meituan shops (getMeituanList) for the device's last known location. Without the
 * location permission, or without a location, LayoutMeituanNoPermission shows; its retry asks for
 * the permission and loads once it is granted. A shop tap opens the shop's page.
 */
class HomeMeituanSection(fragment: Fragment, container: ViewGroup) : HomeSection(fragment) {

    /**
     * The cast needs the layout's root to be a LinearLayout, which lets the panel be added with
     * LinearLayout params.
     */
    private val view: LinearLayout = LayoutInflater.from(container.context)
        .inflate(R.layout.layout_home_category_section, container, false) as LinearLayout
    /**
     * The panel is inflated without a parent and added under the list in init.
     */
    private val noPermission = LayoutMeituanNoPermissionBinding.inflate(LayoutInflater.from(container.context))
    private val shops: RecyclerView = view.findViewById(R.id.rv_section_goods)
    private val shopAdapter = HomeMeituanAdapter()

    init {
        container.addView(view)
        // It is added after the layout's own children, so it sits below the shop list at full
        // width.
        view.addView(noPermission.root, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT))
        view.findViewById<TextView>(R.id.tv_section_title).setText(R.string.str_home_meituan)
        view.findViewById<View>(R.id.rv_section_tabs).visibility = View.GONE
        shops.layoutManager = LinearLayoutManager(container.context)
        shops.adapter = shopAdapter
        noPermission.tvRetry.setText(R.string.str_home_meituan_retry)
        noPermission.tvRetry.setOnClickListener {
            // Only a grant loads again. A denial does nothing, so the panel and its text stay as
            // they are.
            PermissionHelper.requestLocation(object : PermissionHelper.OnPermissionGrantedListener {
                override fun onPermissionGranted() = load()
            }, object : PermissionHelper.OnPermissionDeniedListener {
                override fun onPermissionDenied() {}
            })
        }
        shopAdapter.setOnItemClickListener { _, _, position ->
            goToWeb(activity, shopAdapter.getItem(position)?.actionUrl?.lpUrl)
        }
    }

    override fun load() {
        // showNoPermission returns Unit, which lets this line leave load early.
        if (!PermissionHelper.checkLocation()) return showNoPermission(R.string.str_home_meituan_no_permission)
        // A location is needed even when the permission is granted, and its absence gets its own
        // message.
        val location = lastLocation() ?: return showNoPermission(R.string.str_home_meituan_no_location)
        // The request body carries latitude and longitude as Doubles.
        val body = ArrayMap<String, Any>()
        body["latitude"] = location.latitude
        body["longitude"] = location.longitude
        viewModel.load({ getMeituanList(body) }) { list ->
            noPermission.root.visibility = View.GONE
            shops.visibility = View.VISIBLE
            shopAdapter.setNewData(list?.poiList ?: listOf())
        }
    }

    private fun showNoPermission(@StringRes text: Int) {
        noPermission.tvText.setText(text)
        noPermission.root.visibility = View.VISIBLE
        shops.visibility = View.GONE
    }

    /** The newest fix any enabled provider has; the permission is checked before. */
    @SuppressLint("MissingPermission")
    private fun lastLocation(): Location? {
        // This reads the activity, so it needs the fragment to be attached.
        val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only enabled providers are asked, and providers with no fix are dropped. For example, a
        // GPS fix at time 100 and a network fix at time 200 give the network fix. With no fix at
        // all, the result is null.
        return manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
    }
}
