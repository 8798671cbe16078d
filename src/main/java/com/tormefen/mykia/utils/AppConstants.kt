/*
 * Holds app-wide top-level values: preference and table keys, string codes, date patterns,
 * validation regexes, a shared Gson and two process-wide mutable variables. Const values are
 * inlined into each caller at compile time, while the Pattern, Gson and var values are static
 * fields set when this file's class first loads.
 */
package com.tormefen.mykia.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.regex.Pattern

//static integer value types
const val DAYS_IN_WEEK = 7
const val DOMAIN = "carmaker.example"

//Static data value types
const val DEVICE_TYPE = 1
const val SOURCE = "MYKIA"
const val YES = "Y"
const val NO = "N"
const val FREE_SERVICE = "FREE SERVICE"

/**
 * Unsynchronised, process-wide flag that is not persisted, so it is false again after every
 * process restart.
 */
var ISFROMTOTALCARENOTIFICATION = false

//Pref keys values
// SharePreference keys
const val PREF_KEY_MODEL_CODE = "model_code"
const val PREF_KEY_DEALER_CODE = "dealer_code"
const val PREF_KEY_DLRNO_TDDF = "dlr_no"
const val PREF_KEY_DF_TYPE_ID = "dfid"
const val PREF_KEY_TD_TYPE_ID = "tdid"
const val PREF_KEY_LAUNCH = "new_launch"
const val PREF_KEY_MODEL = "model"
const val PREF_KEY_VEHICLE_THANK = "PREF_KEY_VEHICLE_THANK"
const val PREF_KEY_VARIENT_THANK = "PREF_KEY_VARIENT_THANK"
const val PREF_KEY_BOOKINGID = "PREF_KEY_BOOKINGID"
const val PREF_KEY_BOOKING_DATE = "PREF_KEY_BOOKING_DATE"
const val PREF_KEY_DEALERID = "PREF_KEY_DEALERID"
const val PREF_IS_FILTER_APPLIED = "PREF_IS_FILTER_APPLIED"
const val PREF_IS_REDIRECT_TO_NEXT = "PREF_IS_REDIRECT_TO_NEXT"

//Network constants
const val LIVE_STREAMING_ACTIVE_STATUS = "O"

/**
 * Type codes are strings, not numbers, so compare them with string equality, for example "4"
 * against VC_START_TYPE.
 */
const val VC_FEEDBACK_TYPE = "0"
const val VC_CREATE_TYPE = "1"
const val VC_RESCHEDULE_TYPE = "2"
const val VC_CANCEL_TYPE = "3"
const val VC_START_TYPE = "4"
const val LS_START_TYPE = "5"
const val SA_REASSIGN_TYPE = "6"

// VC Conference
const val VIDEO_CONFERENCE_SCHEDULED_STATUS = "S"
const val VIDEO_CONFERENCE_RESCHEDULED_STATUS = "R"
const val VIDEO_CONFERENCE_CANCELLED_STATUS = "C"
const val VIDEO_CONFERENCE_COMPLETED_STATUS = "C"
const val VIDEO_CONFERENCE_COMPLETED_STATUS_D = "D"
const val VIDEO_CONFERENCE_COMPLETED_STATUS_NAME = "Completed"
const val VIDEO_CONFERENCE_MISSED_STATUS = "M"
const val VIDEO_CONFERENCE_OTHERS_STATUS = "OT"
const val VIDEO_CONFERENCE_ONGOING_STATUS = "E"
const val VIDEO_CONFERENCE_INPROGRESS_STATUS = "S"
const val VIDEO_CONFERENCE_ONGOING_STATUS_ID = "O"
const val VIDEO_CONFERENCE_CANCELLED_STATUS_NAME = "Cancelled"
const val VIDEO_CONFERENCE_CLOSED_STATUS_NAME = "Closed"


//global pref keys
const val PREF_KEY_NIGHT_MODE = "NightMode"

// SharePreference keys
const val PREF_KEY_USER_NAME = "user_name"
const val PREF_KEY_IS_PROFILE_Available = "pref_profile"
const val PREF_KEY_EMAIL = "pref_email"
const val PREF_KEY_NAME = "pref_name"
const val PREF_KEY_PHONE = "pref_phone"
const val PREF_KEY_TOKEN = "pref_token"
const val PREF_KEY_VIN = "pref_vin"
const val PREF_KEY_VEHICLE_1 = "pref_vehicle_1"
const val PREF_KEY_VEHICLE_3 = "pref_vehicle_3"
const val PREF_KEY_VEHICLE_TEMP = "pref_vehicle_temp"
const val PREF_KEY_FIREBASE = "pref_firebase_token"
const val PREF_KEY_USER_TYPE = "customer"
const val PREF_KEY_USER_VIN = "user_vin"
const val PREF_KEY_INSTALL = "install"
const val PREF_KEY_IS_APP_IN_BACKGROUND = "pref_is_app_in_background"
const val PREF_KEY_IS_ACCESSORIES_CLICKED = "pref_is_accessories_clicked"
const val PREF_KEY_IS_CMS_CLICKED = "pref_is_cms_clicked"
const val PREF_USER_ADDRESS = "user_address"
const val PREF_USER_CITY = "user_city"
const val PREF_USER_STATE = "user_state"

// Payment and invoice keys
const val PREF_KEY_ACCESSORIES_DETAILS = "asc"
const val PREF_KEY_COV_DETAILS = "cov"
const val PREF_KEY_BILL_AMOUT = "amount"
const val PREF_KEY_BILL_ACCESSORIES_AMOUT = "0"
const val PREF_KEY_BILL_ACCESSORIES_DELIVERY_AMOUNT = "delivery"
const val PREF_KEY_GSTN_NO = "gstnno"
const val PREF_KEY_INVOICE_NO_ACC = "invoice_no_acc"
const val PREF_KEY_INVOICE_NO_COV = "invoice_no_cov"
const val PREF_KEY_TRANSACTION_ID_ACC = "transcationid_acc"
const val PREF_KEY_TRANSACTION_ID_COVI = "transcationid_cov"
const val PREF_KEY_TRANSACTION_ORDER_ID_ACC = "orderid_acc"
const val PREF_KEY_TRANSACTION_ORDER_ID_COVI = "orderid_cov"

// Convenience programs keys
const val PREF_KEY_MC_CART_COUNT = "mc_cart_count"
const val PREF_KEY_MC_ACS_CART_COUNT = "mc_acs_cart_count"
const val PREF_KEY_MC_LAST_MILEAGE = "mc_last_mileage"
const val PREF_KEY_MC_PREFERED_DEALER = "mc_preferedDealer"
const val PREF_KEY_MC_PREFERED_DEALER_NAME = "mc_preferedDealerName"
const val PREF_KEY_ewTrfId = "ewTrfId"
const val PREF_KEY_mcTrfId = "mcTrfId"
const val PREF_KEY_mcfTrfId = "mcfTrfId"
const val PREF_KEY_mcpTrfId = "mcpTrfId"
const val PREF_KEY_purchased_programs = "purchased_programs"

const val PREF_SELECTED_STATION_LAT = "PREF_SELECTED_STATION_LAT"
const val PREF_SELECTED_STATION_LONG = "PREF_SELECTED_STATION_LONG"


//db table Tabs
const val DB_TBL_NEW_USER_DATA = "table_new_user_data"
const val DB_TBL_CUSTOMER_DATA = "table_customer_data"
const val DB_TBL_NOTIFICATION_DATA = "table_notification_data"
const val DB_TBL_VIN_DATA = "table_vin_details"


/**
 * In these patterns MM is month and mm is minute; HH runs 0 to 23, while hh runs 1 to 12 and needs
 * the a marker to tell morning from afternoon.
 */
const val DATE_FORMAT_1 = "dd/MM/yyyy"
const val DATE_FORMAT_2 = "dd-MM-yyyy"
const val DATE_FORMAT_3 = "dd-MM-yyyy HH:mm:ss"
const val DATE_FORMAT_4 ="yyyy-MM-dd HH:mm:ss"
const val DATE_FORMAT_5 ="dd MMM, yyyy"
const val DATE_FORMAT_6 ="yyyyMMdd HH:mm:ss"
const val DATE_FORMAT_7 ="yyyyMMdd"
/**
 * DATE_FORMAT_8, 12, 17 and 20 hold the same pattern and are interchangeable.
 */
const val DATE_FORMAT_8 ="yyyy-MM-dd"
const val DATE_FORMAT_9 ="MMMM yyyy"
const val DATE_FORMAT_10 ="yyyy-MM"
const val DATE_FORMAT_11 ="MMM dd,yyyy"
const val DATE_FORMAT_12 ="yyyy-MM-dd"
const val DATETIMEFORMAT_13 ="HHmmss"
const val DATE_TIME_FORMAT_14 ="HHmm"
const val DATE_FORMAT_15 ="dd/MM/yyyy HH:mm:ss"
/**
 * T and Z are quoted literals, so the Z is matched as text and never read as a zone; any offset
 * must be set on the formatter.
 */
const val DATE_FORMAT_16 ="yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
const val DATE_FORMAT_17 ="yyyy-MM-dd"
const val DATE_FORMAT_18 = "MMM yy"
const val DATE_FORMAT_20 = "yyyy-MM-dd"
const val DATE_FORMAT_21 = "dd-MMM yyyy"
const val DATE_FORMAT_22 = "dd/MM/yyyy HH:mm"
const val DATE_FORMAT_23 = "hh:mm a"
const val DATE_FORMAT_24 = "HH:mm"
const val DATE_FORMAT_25 = "MMMM dd"
const val DATE_FORMAT_26 = "HH:mm:ss"
const val DATE_FORMAT_27 = "dd MMM yyyy"
/**
 * The pattern ends with a space, so formatted text ends with one and parsed text must include it.
 */
const val DATE_FORMAT_28 = "dd MMM, yyyy | hh:mm aa "
const val DATE_FORMAT_29 = "yyyy/MM/dd"
const val DATE_FORMAT_DATE = "dd"
const val DATE_FORMAT_MOTH = "MM"
const val DATE_FORMAT_YEAR = "yyyy"
const val  DATE_FORMAT_fromtime= "HH:mm:ss.SSS"
const val  DATE_FORMAT_dtime= "hh:mm a"
const val TODAY = "Today"

// Validation regular expressions
const val REGEX_VIN = "^[A-HJ-NPR-Z0-9]{17}$"
/**
 * Two capitals, a space or hyphen, one or two digits, optional space-led letter groups, then a
 * space and four digits: AB 12 C 3456 and AB-1 1234 both match.
 */
const val REGEX_REGISTRATION_NUMBER = "^[A-Z]{2}[ -][0-9]{1,2}(?: [A-Z])?(?: [A-Z]*)? [0-9]{4}$"
const val REGEX_EMAIL = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$"
/**
 * The * lets an empty string match too.
 */
const val REGEX_NUMBERS_ONLY = "^[0-9]*$"
/**
 * Lookaheads demand a digit, a lower-case letter, a capital and a symbol from !@#$%^&*+=?-, within
 * 8 to 16 characters: Abcdef1! passes, abcdef1! fails.
 */
const val REGEX_PASSWORD = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[!@#$%^&*+=?-]).{8,16}$"
/**
 * Ten digits, the first from 6 to 9: 9876543210 matches, 5876543210 fails.
 */
const val REGEX_PHONE_NUMBER = "^[6-9]\\d{9}$"
/**
 * Six digits with a non-zero first digit: 110001 matches, 012345 fails.
 */
const val REGEX_ZIP_CODE = "^[1-9]{1}[0-9]{5}$"

//Common variables
val patternVin: Pattern =
    Pattern.compile(REGEX_VIN)
val patternRegistrationNumber: Pattern =
    Pattern.compile(REGEX_REGISTRATION_NUMBER)
val patternEmail: Pattern = Pattern.compile(REGEX_EMAIL)
val patternNumbersonly: Pattern = Pattern.compile(REGEX_NUMBERS_ONLY)
val patternPassword: Pattern = Pattern.compile(REGEX_PASSWORD)
val patternPhoneNumber: Pattern = Pattern.compile(REGEX_PHONE_NUMBER)
val patternZipcode: Pattern = Pattern.compile(REGEX_ZIP_CODE)

/**
 * Shared Gson whose toJson output is indented across several lines.
 */
val gsonPretty: Gson = GsonBuilder().setPrettyPrinting().create()

//RO/JobCard static variables
const val RO_OPEN_STATUS = "Open"
//CMS const static variables
const val PREF_KEY_CMS_TARGET = "PREF_KEY_CMS_TARGET"
const val PREF_KEY_CMS_CONNECTOR_ID = "PREF_KEY_CMS_CONNECTOR_ID"
const val PREF_KEY_CMS_CPO_NAME = "PREF_KEY_CMS_CPO_NAME"
const val PREF_KEY_CMS_CP_ID = "PREF_KEY_CMS_CP_ID"
const val PREF_KEY_CMS_FILTER_CAPACITY = "PREF_KEY_CMS_FILTER_CAPACITY"
const val PREF_KEY_CMS_FILTER_PROXIMITY = "PREF_KEY_CMS_FILTER_PROXIMITY"
const val PREF_KEY_CMS_FILTER_STATUS = "PREF_KEY_CMS_FILTER_STATUS"
const val PREF_KEY_CMS_ID_TAG = "PREF_KEY_CMS_ID_TAG"
const val PREF_KEY_CMS_IS_EV6 = "PREF_KEY_CMS_IS_EV6"
const val PREF_KEY_CMS_LOCATION_ID = "PREF_KEY_CMS_LOCATION_ID"
const val PREF_KEY_CMS_LOCATION_NAME = "PREF_KEY_CMS_LOCATION_NAME"
const val PREF_KEY_CMS_PREFERRED_VEHICLE_ID = "PREF_KEY_CMS_PREFERRED_VEHICLE_ID"
const val PREF_KEY_CMS_SELECTED_AMOUNT = "PREF_KEY_CMS_SELECTED_AMOUNT"
const val PREF_KEY_CMS_SELECTED_CARD = "PREF_KEY_CMS_SELECTED_CARD"
const val PREF_KEY_CMS_SELECTED_TIME = "PREF_KEY_CMS_SELECTED_"
const val PREF_KEY_CMS_SELECTED_UNIT = "PREF_KEY_CMS_SELECTED_UNIT"
const val PREF_KEY_CMS_SESSION_ID = "PREF_KEY_CMS_SESSION_ID"

const val DATE_FORMAT_FULL = "dd MMM, yyyy | hh:mm a"
const val DATE_FORMAT_FULL2 = "dd MMM, yyyy HH:mm:ss"
/**
 * Two spaces separate year and time here, so parsed text must keep that spacing.
 */
const val DATE_FORMAT_FULL_am = "dd MMM, yyyy  hh:mm a"

const val content_key = "CONTENT_KEY_0000"

/**
 * Same text as the platform's MediaStore.ACTION_IMAGE_CAPTURE intent action.
 */
const val IMAGE_CAPTURE = "android.media.action.IMAGE_CAPTURE"

/**
 * Unsynchronised, process-wide value that is not persisted and is lost when the process dies.
 */
var navigate_screen_name_vc: String = ""

/**
 * Relative hash-route paths with no host, so a base address must be joined in front; each _DM
 * variant adds only a -darkscreen suffix.
 */
const val URL_MC_TERMS_CONDITIONS = "/portal/#/user/terms-of-use-my-convenience"
const val URL_MCP_TERMS_CONDITIONS = "/portal/#/user/terms-of-use-my-convenience-plus"
const val URL_MCF_TERMS_CONDITIONS = "/portal/#/user/terms-of-use-my-convenience-flex"
const val URL_MC_TERMS_CONDITIONS_DM = "/portal/#/user/terms-of-use-my-convenience-darkscreen"
const val URL_MCP_TERMS_CONDITIONS_DM = "/portal/#/user/terms-of-use-my-convenience-plus-darkscreen"
const val URL_MCF_TERMS_CONDITIONS_DM = "/portal/#/user/terms-of-use-my-convenience-flex-darkscreen"
