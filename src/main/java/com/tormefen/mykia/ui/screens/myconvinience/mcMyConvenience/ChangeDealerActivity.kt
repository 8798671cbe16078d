package com.tormefen.mykia.ui.screens.myconvinience.mcMyConvenience

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * Started from a plan screen to change the dealer: "changeDealerActivity" names the screen that
 * started it ("mc") and "PackageDetails" carries the chosen package as JSON.
 */
class ChangeDealerActivity : AppCompatActivity() {

    val startedFrom: String? get() = intent.getStringExtra("changeDealerActivity")

    val packageDetails: String? get() = intent.getStringExtra("PackageDetails")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = packageDetails.orEmpty() })
    }
}
