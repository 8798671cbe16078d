package unnamed

/** The navigation shortcuts of [NavigationHelper], under the name the home screen's click handlers use. */
typealias NavigationUtils = NavigationHelper
