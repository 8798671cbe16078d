/*
 * Plain mutable state for the charging screens, held in public fields with no logic: location,
 * charging estimates, running amounts and balances, elapsed time, selected card and payment type.
 */
package com.tormefen.mykia.ui.screens.charging;

import androidx.lifecycle.ViewModel;

import com.tormefen.mykia.data.repository.ApiRepository;

public final class ChargingViewModel extends ViewModel {
    public double latitude;
    public double longitude;
    public float estimateUnit;
    public float estimateAmount;
    public float estimateTime;
    public boolean isCharging;
    public float remainingAmount;
    public float currentBalance;
    public float unitsPerKilo = 1000.0f;
    /**
     * 60000 is the number of milliseconds in one minute (60 × 1000).
     */
    public float millisPerMinute = 60000.0f;
    public String selectedCardId = "";
    public String paymentType = "cardMoney";
    public float chargedUnits;
    public float estimatedAmount;
    public float elapsedTime;

    public ChargingViewModel(ApiRepository repository) {
    }
}
