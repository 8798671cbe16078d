/*
 * Enum with exactly two values, interior and exterior.
 */
package com.tormefen.mykia.utils

enum class ColorType {
    interior,exterior
}
