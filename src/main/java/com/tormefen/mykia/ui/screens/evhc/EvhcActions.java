package com.tormefen.mykia.ui.screens.evhc;

import com.tormefen.mykia.data.network.model.response.ResponseRepairOrderHistoryVO;

/**
 * What a history row's buttons ask of the history screen: open the report (navigate true) or fetch
 * its PDF (navigate false).
 */
public interface EvhcActions {
    void handleEvhcReport(ResponseRepairOrderHistoryVO repairOrderHistoryVO, boolean isNavigateRequire);
}
