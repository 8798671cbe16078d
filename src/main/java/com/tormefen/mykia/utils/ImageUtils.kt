/*
 * Decodes images from Base64 text or from the path FileUtil.getRealPathFromURI returns for a Uri.
 * It also shrinks images into a bounding box, rotates them by EXIF orientation, rounds their
 * corners, and picks the image Uri out of a result intent. The methods share no state.
 * getScaledBitmap is the main path: it reads the source size, fits it into the box, gets a
 * subsample factor from calculateInSampleSize, decodes at that factor, draws the result scaled
 * onto a new bitmap, then rotates it.
 */
package com.tormefen.mykia.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.media.ExifInterface
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64

import androidx.work.impl.i0

import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException

public class ImageUtils {
    companion object {

        /**
         * Starts from the smaller of the two rounded side ratios, then raises the factor until the
         * subsampled pixel count is at most twice the requested count. Example: a 4000x1000 image
         * with request 1000x1000 gives ratios 1 and 4, so the factor starts at 1. Its 4,000,000
         * pixels exceed the 2,000,000 cap, so the loop moves to 2, where 1,000,000 fits. An image
         * within both requested sides gets 1.
         */
        public fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
            // Raw height and width of image
            val height = options.outHeight
            val width = options.outWidth
            var inSampleSize = 1
            if (height > reqHeight || width > reqWidth) {
                val heightRatio = Math.round(height.toFloat() / reqHeight.toFloat())
                val widthRatio = Math.round(width.toFloat() / reqWidth.toFloat())
                inSampleSize = if (heightRatio < widthRatio) heightRatio else widthRatio
            }
            val totalPixels = width.toFloat() * height
            val totalReqPixelsCap = reqWidth * reqHeight * 2.0f
            while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                inSampleSize++
            }
            return inSampleSize
        }

        /**
         * Malformed Base64 makes Base64.decode throw IllegalArgumentException, while bytes that
         * are not a decodable image make decodeByteArray return null.
         */
        public fun decodBase64(input: String?): Bitmap? {
            val decodedByte = Base64.decode(input, 0)
            return BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.size)
        }

        /**
         * Fills only the image bounds and MIME type and allocates no pixels. If decodeFile gives
         * nothing, it retries through a FileInputStream and swallows any error there, so callers
         * must check outWidth and outHeight before using them.
         */
        public fun getBitmapOptions(context: Context?, uriTemp: Uri?): BitmapFactory.Options {
            val path = FileUtil.getRealPathFromURI(context, uriTemp)
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            val bitmap = BitmapFactory.decodeFile(path, options)
            if (bitmap == null) {
                try {
                    val fis = FileInputStream(path)
                    BitmapFactory.decodeStream(fis, null, options)
                    fis.close()
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return options
        }

        /**
         * Fills a rounded rect of radius pixels on a transparent canvas, then draws the source
         * with SRC_IN, which keeps source pixels only where that fill has coverage. The corners
         * therefore end up transparent, and the fill colour itself never shows.
         */
        public fun getRoundedCornerBitmap(bitmap: Bitmap, pixels: Int): Bitmap {
            val output = Bitmap.createBitmap(bitmap.width,
                    bitmap.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(output)

            val color = -0xfe9e57
            val paint = Paint()
            val rect = Rect(0, 0, bitmap.width, bitmap.height)
            val rectF = RectF(rect)
            val roundPx = pixels.toFloat()

            paint.isAntiAlias = true
            canvas.drawARGB(0, 0, 0, 0)
            paint.color = color
            canvas.drawRoundRect(rectF, roundPx, roundPx, paint)

            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            canvas.drawBitmap(bitmap, rect, rect, paint)
            return output
        }

        /**
         * Keeps the aspect ratio. The box values are compared directly with pixel counts, with no
         * density conversion here. Returns null only when no bounds are found and a plain decode
         * also fails. configType must be non-null.
         */
        public fun getScaledBitmap(context: Context?, uriTemp: Uri?, boundBoxInDpWidth: Float,
                                   boundBoxInDpHeight: Float, configType: Bitmap.Config?): Bitmap? {
            val path = FileUtil.getRealPathFromURI(context, uriTemp)
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = false
            // Decodes the full image; as a side effect it fills outWidth and outHeight, which
            // drive the sizing below.
            var bitmap = BitmapFactory.decodeFile(path, options)
            if (bitmap == null) {
                try {
                    val fis = FileInputStream(path)
                    BitmapFactory.decodeStream(fis, null, options)
                    fis.close()
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            var actualHeight = options.outHeight
            var actualWidth = options.outWidth
            //if no dimension got found, then decode the image
            if (actualWidth < 0 || actualHeight < 0) {
                val myBitmap = BitmapFactory.decodeFile(path) ?: return null
                actualWidth = myBitmap.width
                actualHeight = myBitmap.height
            }

            var imgRatio: Float = actualWidth.toFloat() / actualHeight.toFloat()
            val maxRatio = boundBoxInDpWidth / boundBoxInDpHeight

            // Only an image larger than the box on some side is resized. One narrower than the box
            // fits the height, one wider fits the width, and one with an equal ratio fits both.
            // Example: 4000x3000 into a 1000x750 box has equal 4/3 ratios, so the target is
            // exactly 1000x750.
            if (actualHeight > boundBoxInDpHeight || actualWidth > boundBoxInDpWidth) {
                if (imgRatio < maxRatio) {
                    imgRatio = boundBoxInDpHeight / actualHeight
                    actualWidth = i0.g0(imgRatio * actualWidth)
                    actualHeight = i0.g0(boundBoxInDpHeight)
                } else if (imgRatio > maxRatio) {
                    imgRatio = boundBoxInDpWidth / actualWidth
                    actualHeight = i0.g0(imgRatio * actualHeight)
                    actualWidth = boundBoxInDpWidth.toInt()
                } else {
                    actualHeight = boundBoxInDpHeight.toInt()
                    actualWidth = boundBoxInDpWidth.toInt()

                }
            }
            // For that example the factor is 4, so the decoder yields 1000x750 directly.
            options.inSampleSize = calculateInSampleSize(options, actualWidth, actualHeight)
            options.inJustDecodeBounds = false
            options.inPurgeable = true
            options.inInputShareable = true
            options.inTempStorage = ByteArray(16 * 1024)
            try {
                // If this throws OutOfMemoryError, bitmap keeps the result of the first full-size
                // decode.
                bitmap = BitmapFactory.decodeFile(path, options)
                if (bitmap == null) {
                    try {
                        val fis = FileInputStream(path)
                        bitmap = BitmapFactory.decodeStream(fis, null, options)
                        fis.close()
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }

            } catch (exception: OutOfMemoryError) {
                exception.printStackTrace()
            }

            var scaledBitmap = try {
                Bitmap.createBitmap(actualWidth, actualHeight, configType!!)

            } catch (exception: OutOfMemoryError) {
                exception.printStackTrace()
                null
            }
            // After the subsampled decode, outWidth and outHeight describe the decoded bitmap, so
            // these ratios map it onto the target; in the example both are 1.0.
            val ratioX = actualWidth / options.outWidth.toFloat()
            val ratioY = actualHeight / options.outHeight.toFloat()
            val scaleMatrix = Matrix()
            scaleMatrix.setScale(ratioX, ratioY, 0f, 0f)
            val canvas = Canvas(scaledBitmap!!)
            canvas.setMatrix(scaleMatrix)
            canvas.drawBitmap(bitmap!!, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG))
            try {
                val exif: ExifInterface?
                exif = ExifInterface(path!!)
                // EXIF orientations 6, 3 and 8 need 90, 180 and 270 degree rotation; any other
                // value, including the default 0 when the tag is missing, leaves the identity
                // matrix.
                val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
                val matrix = Matrix()
                if (orientation == 6) {
                    matrix.postRotate(90f)
                } else if (orientation == 3) {
                    matrix.postRotate(180f)
                } else if (orientation == 8) {
                    matrix.postRotate(270f)
                }
                // For 90 and 270 degrees the new bitmap has its width and height swapped. An
                // IOException from ExifInterface returns the unrotated bitmap.
                scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.width, scaledBitmap.height, matrix, true) // rotating bitmap
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
            return scaledBitmap
        }

        /**
         * No intent at all, or an action of "inline-data" or ACTION_IMAGE_CAPTURE, counts as a
         * camera result and returns cameraImageHighRes22Uri. Any other intent, including one with
         * no action, returns its data, which may be null.
         */
        public fun getSelectedImageUri(_intent: Intent?, cameraImageHighRes22Uri: Uri?): Uri? {
            val isCamera = _intent == null || _intent.action != null && (_intent.action == "inline-data" || _intent.action == MediaStore.ACTION_IMAGE_CAPTURE)
            return if (isCamera) cameraImageHighRes22Uri else _intent?.data
        }
    }
}
