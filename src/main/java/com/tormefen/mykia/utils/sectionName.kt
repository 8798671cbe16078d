/*
 * Names three sections by lowercase string keys, and each value equals its constant's name.
 */
package com.tormefen.mykia.utils

object sectionName {

    const val demographic = "demographic"
    const val contact = "contact"
    const val interest= "interest"
}
