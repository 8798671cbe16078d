package androidx.appcompat.widget

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.Fragment

/**
 * The current-mileage field watchers of the plan screens (the minifier's class for them); [kind]
 * names the screen: 1 flexi plan, 2 extended warranty. Both screens read and check the mileage
 * when the mileage icon or the add-to-cart button is tapped, so typing itself changes nothing.
 */
class u2(private val fragment: Fragment, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}
