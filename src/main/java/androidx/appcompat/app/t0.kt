package androidx.appcompat.app

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import java.io.File

/**
 * The device integrity check the app runs at start (the minifier put it under this name): [d]
 * tells whether the device looks rooted.
 */
class t0(private val context: Context) {

    /**
     * True when the system build is signed with test keys, an `su` or `magisk` binary is on one of
     * the usual paths, or a root management app is installed.
     */
    fun d(): Boolean = hasTestKeys() || hasRootBinary() || hasRootApp()

    private fun hasTestKeys(): Boolean = Build.TAGS?.contains("test-keys") == true

    private fun hasRootBinary(): Boolean =
        BINARY_PATHS.any { path -> BINARIES.any { File(path, it).exists() } }

    private fun hasRootApp(): Boolean = ROOT_APPS.any { name ->
        try {
            @Suppress("DEPRECATION")
            context.packageManager.getPackageInfo(name, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private companion object {
        val BINARIES = listOf("su", "magisk")
        val BINARY_PATHS = listOf(
            "/data/local/", "/data/local/bin/", "/data/local/xbin/", "/sbin/", "/su/bin/",
            "/system/bin/", "/system/bin/.ext/", "/system/sd/xbin/", "/system/usr/we-need-root/",
            "/system/xbin/", "/cache/", "/data/", "/dev/"
        )
        val ROOT_APPS = listOf(
            "com.noshufou.android.su", "com.noshufou.android.su.elite", "eu.chainfire.supersu",
            "com.koushikdutta.superuser", "com.thirdparty.superuser", "com.yellowes.su",
            "com.topjohnwu.magisk", "me.weishu.kernelsu"
        )
    }
}
