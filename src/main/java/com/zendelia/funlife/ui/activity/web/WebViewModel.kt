package com.zendelia.funlife.ui.activity.web

import com.zendelia.funlife.net.BaseViewModel

/**
 * Adds nothing to BaseViewModel; all behaviour comes from the base class.
 */
class WebViewModel : BaseViewModel()
