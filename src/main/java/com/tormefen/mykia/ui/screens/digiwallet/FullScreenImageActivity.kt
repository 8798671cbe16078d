package com.tormefen.mykia.ui.screens.digiwallet

import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows one wallet document image over the whole screen. The intent extras carry "imageUrl" (the
 * image's uri) and "title" (shown as the activity title).
 */
class FullScreenImageActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val imageView = ImageView(this)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        setContentView(imageView)
        title = intent.getStringExtra("title")
        intent.getStringExtra("imageUrl")?.let { imageView.setImageURI(Uri.parse(it)) }
        imageView.setOnClickListener { finish() }
    }
}
