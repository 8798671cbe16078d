package unnamed

import android.view.MotionEvent
import android.view.View

/** Touch helpers for the spinner touch listeners. */
object TouchEvents {
    /**
     * The action of event, after checking that neither the view nor the event is null; the names
     * are the parameter names reported when one is.
     */
    @JvmStatic
    fun checkedAction(view: View?, viewName: String, event: MotionEvent?, eventName: String): Int {
        requireNotNull(view) { "Parameter specified as non-null is null: $viewName" }
        requireNotNull(event) { "Parameter specified as non-null is null: $eventName" }
        return event.action
    }
}
