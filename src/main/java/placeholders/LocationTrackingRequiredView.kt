// Build placeholder, not app code: stands in for com/eldevex/godelivery/ui/common/LocationTrackingRequiredView.kt
// (which needs the data layer) so that DeliveryListBinding compiles. Remove this folder from
// build-tools/sources.txt when com/eldevex/godelivery/ui/common comes in.
package com.eldevex.godelivery.ui.common

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class LocationTrackingRequiredView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
