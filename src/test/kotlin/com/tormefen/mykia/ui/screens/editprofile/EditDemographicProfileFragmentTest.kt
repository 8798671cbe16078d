package com.tormefen.mykia.ui.screens.editprofile

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.home.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** Edit demographics from the profile: the birth date and chosen gender, income, occupation and industry are stored. */
@RunWith(RobolectricTestRunner::class)
class EditDemographicProfileFragmentTest : RealSpinners() {
    @Test
    fun birthDateAndChosenCodesAreStored() {
        val mobile = "9070000130"
        code("DC00010", "Male"); val female = code("DC00010", "Female")
        code("DSZ0002", "Below 5 lakh"); val income = code("DSZ0002", "5-10 lakh")
        code("DC00092", "Salaried"); val business = code("DC00092", "Business")
        code("DC00033", "IT"); val retail = code("DC00033", "Retail")
        val (home, screen) = openEdit<EditDemographicProfileFragment>(mobile, R.id.btn_edit_demographic)
        val v = screen.requireView()
        // each list is its own answer: choose once all of them (and the customer's details) are in
        val spinners = listOf(R.id.sp_gender, R.id.sp_income, R.id.sp_occupation, R.id.sp_industry).map { v.findViewById<Spinner>(it) }
        assertTrue(idleUntil { spinners.all { (it.adapter?.count ?: 0) >= 2 } && screen.customerDetails != null })
        // the form reads its heading, the fields in the profile's order, then Update profile
        val tops = listOf(R.id.toolbar_main_common_title, R.id.edit_dateofbirth, R.id.edit_age, R.id.sp_gender, R.id.sp_income, R.id.sp_occupation, R.id.sp_industry, R.id.btn_update_profile)
            .map { id -> IntArray(2).also { v.findViewById<View>(id).getLocationOnScreen(it) }[1] }
        assertTrue(tops.toString(), tops.zipWithNext().all { (a, b) -> a < b })
        // the birth date is picked in the date picker its field opens; a birthday today counts, in a leap birth year too
        val today = Calendar.getInstance()
        val born = (today.get(Calendar.YEAR) - 30) / 4 * 4
        home.tap(R.id.edit_dateofbirth)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(born, today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)); getButton(DialogInterface.BUTTON_POSITIVE).tap() }
        assertEquals("${today.get(Calendar.YEAR) - born}", v.findViewById<EditText>(R.id.edit_age).text.toString())
        home.tap(R.id.edit_dateofbirth)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1990, 4, 20); getButton(DialogInterface.BUTTON_POSITIVE).tap() }
        spinners.forEach { it.setSelection(1) }
        HomeTestUser.settle()
        v.findViewById<View>(R.id.btn_update_profile).performClick()

        val stored = HomeTestUser.store.customer(mobile)
        assertTrue(idleUntil { stored.has("industry") })
        assertEquals("1990-05-20", stored.get("dateOfBirth").asString)
        assertEquals(female.toString(), stored.get("genderId").asString)
        assertEquals(income, stored.get("incomeRangeId").asInt)
        assertEquals(business, stored.get("occupationId").asInt)
        assertEquals(retail, stored.get("industry").asInt)
    }
}
