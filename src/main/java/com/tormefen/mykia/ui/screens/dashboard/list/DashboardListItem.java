/*
 * Empty marker type that declares no methods, so implementing it requires nothing.
 */
package com.tormefen.mykia.ui.screens.dashboard.list;

public interface DashboardListItem {
}
