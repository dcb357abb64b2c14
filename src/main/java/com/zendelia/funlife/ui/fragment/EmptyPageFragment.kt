package com.zendelia.funlife.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

/**
 * An empty page for a main-screen index that has no page of its own.
 */
class EmptyPageFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A bare FrameLayout, with no layout file and no state, so a re-created page has nothing
        // to restore.
        return FrameLayout(inflater.context)
    }
}
