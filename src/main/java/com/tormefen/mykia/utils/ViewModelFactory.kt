/*
 * Constructs the app's screen and dialog ViewModels by hand, so that a ViewModelProvider can
 * create ones whose constructors need repositories. When a provider asks for a class, create walks
 * one when expression from top to bottom and tests the requested class against each listed
 * ViewModel type with isAssignableFrom. The first branch that matches builds its ViewModel with
 * repository objects made on the spot. The factory keeps no fields or cache, so each call builds
 * new objects, and holding one instance per screen is left to the provider's ViewModelStore. A
 * class that matches no branch ends in an IllegalArgumentException.
 */
package com.tormefen.mykia.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.measurement.internal.c0
import com.google.android.gms.measurement.internal.e0
import com.google.firebase.heartbeatinfo.d
import com.tormefen.mykia.data.repository.ApiRepository
import com.tormefen.mykia.data.repository.NotificationsRepository
import com.tormefen.mykia.data.repository.StringRepository
import com.tormefen.mykia.data.repository.UserRepository
import com.tormefen.mykia.ui.dialogs.BalanceAmountDialog.BalanceAmountViewModel
import com.tormefen.mykia.ui.dialogs.ChooseDealerDialog.ChooseDealerViewModel
import com.tormefen.mykia.ui.dialogs.covtermsconditionDialog.CovTermsViewModel
import com.tormefen.mykia.ui.dialogs.covtermsconditionDialog.TermsConditionViewModel
import com.tormefen.mykia.ui.dialogs.logout.LogoutViewModel
import com.tormefen.mykia.ui.dialogs.menu.MenuViewModel
import com.tormefen.mykia.ui.screens.accessories.AccessoriesViewModel
import com.tormefen.mykia.ui.screens.addvehicle.AddVehicleViewModel
import com.tormefen.mykia.ui.screens.bookmykia.BookMyKiaViewModel
import com.tormefen.mykia.ui.screens.changepassword.ChangePasswordViewModel
import com.tormefen.mykia.ui.screens.charging.ChargingViewModel
import com.tormefen.mykia.ui.screens.charging.activesession.ActiveSessionViewModel
import com.tormefen.mykia.ui.screens.charging.cmschargingsummary.CmsChargingSummaryViewModel
import com.tormefen.mykia.ui.screens.charging.startcharging.StartChargingViewModel
import com.tormefen.mykia.ui.screens.charginghistory.ChargingHistoryViewModel
import com.tormefen.mykia.ui.screens.checkprice.CheckPriceViewModel
import com.tormefen.mykia.ui.screens.cms.CmsViewModel
import com.tormefen.mykia.ui.screens.cmsdetails.CmsDetailsSubViewModel
import com.tormefen.mykia.ui.screens.cmsdetails.CmsDetailsViewModel
import com.tormefen.mykia.ui.screens.cmsdetails.CmsDetailsViewModel2
import com.tormefen.mykia.ui.screens.customerprofile.CustomerProfileViewModel
import com.tormefen.mykia.ui.screens.dashboard.bookinghistory.BookingHistoryViewModel
import com.tormefen.mykia.ui.screens.dashboard.details.DashboardDetailsViewModel
import com.tormefen.mykia.ui.screens.dashboard.list.DashboardViewModel
import com.tormefen.mykia.ui.screens.dashboard.ownershipdetails.DashboardOwnershipDetailsViewModel
import com.tormefen.mykia.ui.screens.dashboard.payment_history.PaymentHistoryViewModel
import com.tormefen.mykia.ui.screens.dealerlocator.DealerLocatorViewModel
import com.tormefen.mykia.ui.screens.digiconnect.DigiConnectFormViewModel
import com.tormefen.mykia.ui.screens.digiconnect.DigiConnectSubmitViewModel
import com.tormefen.mykia.ui.screens.editprofile.EditProfileFormViewModel
import com.tormefen.mykia.ui.screens.editprofile.EditProfileViewModel
import com.tormefen.mykia.ui.screens.evhc.EvhcReportViewModel
import com.tormefen.mykia.ui.screens.evhc.EvhcViewModel
import com.tormefen.mykia.ui.screens.evhc.EvhcViewModel2
import com.tormefen.mykia.ui.screens.expedituresummary.ExpenditureSummaryViewModel
import com.tormefen.mykia.ui.screens.explorekia.ExploreViewModel
import com.tormefen.mykia.ui.screens.faq.FaqViewModel
import com.tormefen.mykia.ui.screens.favorits.FavoritsViewModel
import com.tormefen.mykia.ui.screens.feedback.FeedbackViewModel
import com.tormefen.mykia.ui.screens.feedbackdialog.FeedbackDialogViewModel
import com.tormefen.mykia.ui.screens.financeandinsurance.FinanceAndInsuranceViewModel
import com.tormefen.mykia.ui.screens.fuellog.FuelLogDetailViewModel
import com.tormefen.mykia.ui.screens.fuellog.FuelLogViewModel
import com.tormefen.mykia.ui.screens.home.HomeViewModel
import com.tormefen.mykia.ui.screens.home.CommonViewModel
import com.tormefen.mykia.ui.screens.home.existinguser.ExistingUserViewModel
import com.tormefen.mykia.ui.screens.home.newuser.NewUserViewModel
import com.tormefen.mykia.ui.screens.kcode.KCodeViewModel
import com.tormefen.mykia.ui.screens.livestreaming.LiveStreamingViewModel
import com.tormefen.mykia.ui.screens.myconv_accesoriesdetails.CovAccessoriesDetailsViewModel
import com.tormefen.mykia.ui.screens.myconv_accesories.MyAccessoriesViewModel
import com.tormefen.mykia.ui.screens.myconv_accesories.MyConvAccessoriesViewModel
import com.tormefen.mykia.ui.screens.myconv_accesories.revieworderaccessories.ReviewOrderAccessoriesViewModel
import com.tormefen.mykia.ui.screens.myconvinience.MyConveFlexi.MyConveFlexiViewModel
import com.tormefen.mykia.ui.screens.myconvinience.MyConvePlus.MyConvePlusViewModel
import com.tormefen.mykia.ui.screens.myconvinience.mcMyConvenience.MyConviMcViewModel
import com.tormefen.mykia.ui.screens.myconvinience.myConvPlanDashboard.MyConvPlanDashboardViewModel
import com.tormefen.mykia.ui.screens.myconvinience.myConviExtendedWaranty.MyConviExtendedWarantyViewModel
import com.tormefen.mykia.ui.screens.myfeedback.MyFeedbackViewModel
import com.tormefen.mykia.ui.screens.mykia.MykiaViewModel
import com.tormefen.mykia.ui.screens.myservices.MyServicesViewModel
import com.tormefen.mykia.ui.screens.myservices.MyServicesViewModel2
import com.tormefen.mykia.ui.screens.news.NewsViewModel
import com.tormefen.mykia.ui.screens.non_kia.addNewVehicle.NonKiaAddVehicleViewModel
import com.tormefen.mykia.ui.screens.non_kia.vehicle_list.NonKiaVehicleListViewModel
import com.tormefen.mykia.ui.screens.notificationlist.NotificationListViewModel
import com.tormefen.mykia.ui.screens.onboarding.ui.forgotpassword.ForgotPasswordViewModel
import com.tormefen.mykia.ui.screens.onboarding.ui.getvin.GetVinViewModel
import com.tormefen.mykia.ui.screens.onboarding.ui.loginbyotp.LoginByOtpViewModel
import com.tormefen.mykia.ui.screens.onboarding.ui.loginbypassword.LoginByPasswordViewModel
import com.tormefen.mykia.ui.screens.onboarding.ui.newusersignup.NewUserSignUpViewModel
import com.tormefen.mykia.ui.screens.onboarding.ui.otpverification.OtpVerificationViewModel
import com.tormefen.mykia.ui.screens.onboarding.ui.selectphone.SelectPhoneViewModel
import com.tormefen.mykia.ui.screens.onboarding.ui.vehicledetails.VehicleDetailsViewModel
import com.tormefen.mykia.ui.screens.paymentnow.PaymentNowViewModel
import com.tormefen.mykia.ui.screens.quote.GetQuoteViewModel
import com.tormefen.mykia.ui.screens.revieworder.ReviewOrderViewModel
import com.tormefen.mykia.ui.screens.rewards.RewardsViewModel
import com.tormefen.mykia.ui.screens.rsa.RsaViewModel
import com.tormefen.mykia.ui.screens.scheduleappointment.ScheduleAppointmentViewModel
import com.tormefen.mykia.ui.screens.schedulevideoconsultation.ScheduleVideoConsultationViewModel
import com.tormefen.mykia.ui.screens.servicecalculator.ServiceCostCalculatorViewModel
import com.tormefen.mykia.ui.screens.testdrive.BookTestDriveViewModel
import com.tormefen.mykia.ui.screens.thankyou.ThankYouViewModel
import com.tormefen.mykia.ui.screens.trackservice.TrackServiceViewModel
import com.tormefen.mykia.ui.screens.videoconsultation.VideoConsultationViewModel
import com.tormefen.mykia.ui.screens.viewfeedback.ViewFeedbackViewModel
import io.sentry.hints.i

/**
 * Has no constructor parameters and no fields, so a single instance can be handed to any number of
 * providers. The result of each create call depends only on the class argument.
 */
class ViewModelFactory : ViewModelProvider.Factory {
    /**
     * ViewModelProvider calls this when its store has no ViewModel yet for the requested key, and
     * then keeps the returned object. The repositories built here therefore live as long as that
     * ViewModel. The unchecked cast to T holds at runtime because a branch runs only when
     * modelClass is assignable from the class that branch constructs.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Branches are tested strictly in order, and the first check that passes wins. Each branch
        // leaves create through its own return, and the else branch throws, so the when never
        // yields a value of its own. A new ViewModel needs a branch added here above else, or
        // requesting it throws.
        return when {
            // isAssignableFrom is true when modelClass is the listed class itself or one of its
            // supertypes. ViewModel is a supertype of every listed class, so a request for
            // ViewModel::class.java stops at this first branch. It receives a
            // NewUserSignUpViewModel, and the cast to T still succeeds.
            modelClass.isAssignableFrom(NewUserSignUpViewModel::class.java) -> {
                return NewUserSignUpViewModel(
                    StringRepository()
                ) as T
            }

            // Four positional arguments are passed here, three of them ApiRepository instances
            // that differ only in the integer given. Because they share one type, swapping two of
            // them still compiles, so their order has to be checked against FuelLogViewModel's
            // constructor by hand.
            modelClass.isAssignableFrom(FuelLogViewModel::class.java) -> {
                return FuelLogViewModel(
                    ApiRepository(2),
                    ApiRepository(27),
                    UserRepository(e0(22), c0(23), i()),
                    ApiRepository(8)
                ) as T
            }

            // Two separate ApiRepository objects are built here, with 0 and 8. The integer 8
            // recurs as an argument in many branches below, but each branch constructs its own
            // instance rather than reusing one.
            modelClass.isAssignableFrom(AccessoriesViewModel::class.java) -> {
                return AccessoriesViewModel(
                    ApiRepository(0),
                    ApiRepository(8)
                ) as T
            }

           // The single dependency is an ApiRepository built with 28, the same integer that
           // NewUserViewModel and ExistingUserViewModel receive further down.
           modelClass.isAssignableFrom(ExpenditureSummaryViewModel::class.java) -> {
                return ExpenditureSummaryViewModel(
                    ApiRepository(28)
                ) as T
            }

           // UserRepository is built with the same three arguments, e0(22), c0(23) and i(), in
           // every branch that uses it. Changing how it is constructed therefore means editing
           // each of those call sites in the same way.
           modelClass.isAssignableFrom(FuelLogDetailViewModel::class.java) -> {
                return FuelLogDetailViewModel(
                    UserRepository(e0(22), c0(23), i()),
                    ApiRepository(4)
                ) as T
            }

           // Like the sign-up, OTP login, phone selection, password and logout branches, this one
           // passes only a fresh StringRepository.
           modelClass.isAssignableFrom(GetVinViewModel::class.java) -> {
                return GetVinViewModel(
                    StringRepository()
                ) as T
            }

           modelClass.isAssignableFrom(LoginByOtpViewModel::class.java) -> {
                return LoginByOtpViewModel(
                    StringRepository()
                ) as T
            }

           // ScheduleAppointmentViewModel and ScheduleVideoConsultationViewModel differ only in
           // their third argument, ApiRepository(23) against ApiRepository(24). Their other three
           // arguments are built the same way and in the same order.
           modelClass.isAssignableFrom(ScheduleAppointmentViewModel::class.java) -> {
                return ScheduleAppointmentViewModel(
                    ApiRepository(27),
                    UserRepository(e0(22), c0(23), i()),
                    ApiRepository(23),
                    ApiRepository(8)
                ) as T
            }

           modelClass.isAssignableFrom(ScheduleVideoConsultationViewModel::class.java) -> {
                return ScheduleVideoConsultationViewModel(
                    ApiRepository(27),
                    UserRepository(e0(22), c0(23), i()),
                    ApiRepository(24),
                    ApiRepository(8)
                ) as T
            }

           // androidx.transition.i is written with its full package because the bare name i
           // already refers to the imported io.sentry.hints.i, which supplies the third
           // UserRepository argument. The two calls construct classes from different packages.
           modelClass.isAssignableFrom(VideoConsultationViewModel::class.java) -> {
                return VideoConsultationViewModel(
                    androidx.transition.i(),
                    UserRepository(e0(22), c0(23), i()),
                    ApiRepository(27),
                    ApiRepository(8)
                ) as T
            }

           // Receives exactly the same four arguments, in the same order, as
           // VideoConsultationViewModel above.
           modelClass.isAssignableFrom(LiveStreamingViewModel::class.java) -> {
                return LiveStreamingViewModel(
                    androidx.transition.i(),
                    UserRepository(e0(22), c0(23), i()),
                    ApiRepository(27),
                    ApiRepository(8)
                ) as T
            }

           // OtpVerificationViewModel and LoginByPasswordViewModel each receive a StringRepository
           // first and a UserRepository second.
           modelClass.isAssignableFrom(OtpVerificationViewModel::class.java) -> {
                return OtpVerificationViewModel(
                    StringRepository(),
                    UserRepository(e0(22), c0(23), i())
                ) as T
            }

           modelClass.isAssignableFrom(LoginByPasswordViewModel::class.java) -> {
                return LoginByPasswordViewModel(
                    StringRepository(),
                    UserRepository(e0(22), c0(23), i())
                ) as T
            }

           // UserRepository comes first here, followed by two ApiRepository objects. Other
           // branches put UserRepository in other positions, so each argument list must follow its
           // own constructor rather than a common pattern.
           modelClass.isAssignableFrom(BookTestDriveViewModel::class.java) -> {
                return BookTestDriveViewModel(
                    UserRepository(e0(22), c0(23), i()),
                    ApiRepository(27),
                    ApiRepository(8)
                ) as T
            }

           // EvhcViewModel, EvhcViewModel2 and EvhcReportViewModel all receive an ApiRepository
           // built with 22. Each of them gets its own instance.
           modelClass.isAssignableFrom(EvhcViewModel::class.java) -> {
                return EvhcViewModel(
                    ApiRepository(21),
                    ApiRepository(22),
                    ApiRepository(27)
                ) as T
            }

           modelClass.isAssignableFrom(SelectPhoneViewModel::class.java) -> {
                return SelectPhoneViewModel(
                    StringRepository()
                ) as T
            }

           // Together with ExploreViewModel, MykiaViewModel, ThankYouViewModel, MenuViewModel and
           // ViewFeedbackViewModel, this is one of the branches that need only a UserRepository.
           modelClass.isAssignableFrom(VehicleDetailsViewModel::class.java) -> {
                return VehicleDetailsViewModel(
                    UserRepository(e0(22), c0(23), i())
                ) as T
            }

           // The DigiConnect form takes ApiRepository(20), a UserRepository and ApiRepository(8).
           // Its submit screen further down takes ApiRepository(19) and a UserRepository, with no
           // third argument.
           modelClass.isAssignableFrom(DigiConnectFormViewModel::class.java) -> {
                return DigiConnectFormViewModel(
                    ApiRepository(20),
                    UserRepository(e0(22), c0(23), i()),
                    ApiRepository(8)
                ) as T
            }

           // MyServicesViewModel2 is tested before MyServicesViewModel. If one of these two
           // classes extended the other, a request for the parent would be answered by whichever
           // branch comes first, so their relative order matters in that case.
           modelClass.isAssignableFrom(MyServicesViewModel2::class.java) -> {
                return MyServicesViewModel2(
                    ApiRepository(27),
                    ApiRepository(26),
                    UserRepository(e0(22), c0(23), i()),
                    ApiRepository(12)
                ) as T
            }

           modelClass.isAssignableFrom(MyServicesViewModel::class.java) -> {
                return MyServicesViewModel(
                    ApiRepository(17)
                ) as T
            }

           modelClass.isAssignableFrom(EvhcViewModel2::class.java) -> {
                return EvhcViewModel2(
                    ApiRepository(22)
                ) as T
            }

           // TrackServiceViewModel and FinanceAndInsuranceViewModel both use an ApiRepository
           // built with 29, each through its own new instance.
           modelClass.isAssignableFrom(TrackServiceViewModel::class.java) -> {
                return TrackServiceViewModel(
                    UserRepository(e0(22), c0(23), i()),
                    ApiRepository(29)
                ) as T
            }

           modelClass.isAssignableFrom(EvhcReportViewModel::class.java) -> {
                return EvhcReportViewModel(
                    ApiRepository(22),
                    UserRepository(e0(22), c0(23), i())
                ) as T
            }

           // Kotlin allows the trailing comma after the last argument, and it changes nothing.
           // Several branches below use it as well.
           modelClass.isAssignableFrom(ExistingUserViewModel::class.java) -> {
                return ExistingUserViewModel(
                    UserRepository(e0(22), c0(23), i()),
                    ApiRepository(28),
                    ApiRepository(1),
                ) as T
            }

           // Receives the same UserRepository construction and ApiRepository(28) as
           // ExistingUserViewModel, but not its ApiRepository(1).
           modelClass.isAssignableFrom(NewUserViewModel::class.java) -> {
                return NewUserViewModel(
                    UserRepository(e0(22), c0(23), i()),
                    ApiRepository(28)
                ) as T
            }

           modelClass.isAssignableFrom(MenuViewModel::class.java) -> {
                return MenuViewModel(
                    UserRepository(e0(22), c0(23), i()),
                ) as T
            }
            modelClass.isAssignableFrom(FaqViewModel::class.java) -> {
                return FaqViewModel(
                    ApiRepository(2),
                    ApiRepository(1),
                    ApiRepository(0),
                ) as T
            }

            // NewsViewModel, CmsDetailsViewModel, CmsDetailsViewModel2 and FavoritsViewModel are
            // each built from a lone ApiRepository(5), and each call creates a separate object.
            modelClass.isAssignableFrom(NewsViewModel::class.java) -> {
                return NewsViewModel(
                    ApiRepository(5),
                ) as T
            }

            // The ApiRepository arguments 27 and 8 sit around the UserRepository in the same
            // places as in the scheduling and consultation branches. ApiRepository(22) is added
            // last.
            modelClass.isAssignableFrom(FeedbackViewModel::class.java) -> {
                return FeedbackViewModel(
                    ApiRepository(27),
                    UserRepository(e0(22), c0(23), i()),
                    ApiRepository(8),
                    ApiRepository(22),
                ) as T
            }

            modelClass.isAssignableFrom(FeedbackDialogViewModel::class.java) -> {
                return FeedbackDialogViewModel(
                    ApiRepository(24),
                    ApiRepository(6),
                ) as T
            }

            modelClass.isAssignableFrom(ChangePasswordViewModel::class.java) -> {
                return ChangePasswordViewModel(
                    StringRepository()
                ) as T
            }

            modelClass.isAssignableFrom(ForgotPasswordViewModel::class.java) -> {
                return ForgotPasswordViewModel(
                    StringRepository()
                ) as T
            }

            // The list screen takes ApiRepository(14), a UserRepository, ApiRepository(15) and
            // ApiRepository(13), in that order. Its 14 and 15 reappear alone in the details and
            // booking history branches.
            modelClass.isAssignableFrom(DashboardViewModel::class.java) -> {
                return DashboardViewModel(
                    ApiRepository(14),
                    UserRepository(e0(22), c0(23), i()),
                    ApiRepository(15),
                    ApiRepository(13)
                ) as T
            }

            modelClass.isAssignableFrom(ExploreViewModel::class.java) -> {
                return ExploreViewModel(
                    UserRepository(e0(22), c0(23), i())
                ) as T
            }

            // Takes only ApiRepository(14), the first argument that DashboardViewModel receives.
            // It is a separate instance, so the list and details screens get different objects
            // from this factory.
            modelClass.isAssignableFrom(DashboardDetailsViewModel::class.java) -> {
                return DashboardDetailsViewModel(
                    ApiRepository(14)
                ) as T
            }

            modelClass.isAssignableFrom(BookMyKiaViewModel::class.java) -> {
                return BookMyKiaViewModel(
                    ApiRepository(4),
                    UserRepository(e0(22), c0(23), i()),
                    ApiRepository(8),
                ) as T
            }

            // The ApiRepository built with 7 also backs ChargingViewModel further down.
            modelClass.isAssignableFrom(GetQuoteViewModel::class.java) -> {
                return GetQuoteViewModel(
                    UserRepository(e0(22), c0(23), i()),
                    ApiRepository(7),
                    ApiRepository(8),
                ) as T
            }

            // The short name HomeViewModel resolves through the import to
            // com.tormefen.mykia.ui.screens.home.HomeViewModel. The existinguser class with the
            // same simple name is spelled out in full two branches down.
            modelClass.isAssignableFrom(HomeViewModel::class.java) -> {
                return HomeViewModel(
                    NotificationsRepository(d()),
                ) as T
            }
            // CommonViewModel is built the same way as the home HomeViewModel above and
            // NotificationListViewModel below, each around its own new
            // NotificationsRepository(d()).
            modelClass.isAssignableFrom(CommonViewModel::class.java) -> {
                return CommonViewModel(NotificationsRepository(d())) as T
            }
            // The fully qualified name is needed because HomeViewModel on its own already means
            // the imported home-package class. This is the only branch whose ViewModel is
            // constructed with no arguments.
            modelClass.isAssignableFrom(com.tormefen.mykia.ui.screens.home.existinguser.HomeViewModel::class.java) -> {
                return com.tormefen.mykia.ui.screens.home.existinguser.HomeViewModel() as T
            }

            // ApiRepository(11) is also the sole argument of ServiceCostCalculatorViewModel and
            // CovTermsViewModel.
            modelClass.isAssignableFrom(PaymentNowViewModel::class.java) -> {
                return PaymentNowViewModel(
                    ApiRepository(11)
                ) as T
            }

            modelClass.isAssignableFrom(MykiaViewModel::class.java) -> {
                return MykiaViewModel(
                    UserRepository(e0(22), c0(23), i())
                ) as T
            }

            modelClass.isAssignableFrom(CheckPriceViewModel::class.java) -> {
                return CheckPriceViewModel(
                    ApiRepository(8),
                    UserRepository(e0(22), c0(23), i()),
                    ApiRepository(8)
                ) as T
            }

            modelClass.isAssignableFrom(ThankYouViewModel::class.java) -> {
                return ThankYouViewModel(
                    UserRepository(e0(22), c0(23), i())
                ) as T
            }

            // EditProfileFormViewModel, EditProfileViewModel and CustomerProfileViewModel get the
            // same three arguments in the same order: a UserRepository, then ApiRepository(23),
            // then ApiRepository(27).
            modelClass.isAssignableFrom(EditProfileFormViewModel::class.java) -> {
                return EditProfileFormViewModel(
                    UserRepository(e0(22), c0(23), i()),
                    ApiRepository(23),
                    ApiRepository(27),
                ) as T
            }

            modelClass.isAssignableFrom(EditProfileViewModel::class.java) -> {
                return EditProfileViewModel(
                    UserRepository(e0(22), c0(23), i()),
                    ApiRepository(23),
                    ApiRepository(27),
                ) as T
            }

            modelClass.isAssignableFrom(CustomerProfileViewModel::class.java) -> {
                return CustomerProfileViewModel(
                    UserRepository(e0(22), c0(23), i()),
                    ApiRepository(23),
                    ApiRepository(27),
                ) as T
            }

            modelClass.isAssignableFrom(DigiConnectSubmitViewModel::class.java) -> {
                return DigiConnectSubmitViewModel(
                    ApiRepository(19),
                    UserRepository(e0(22), c0(23), i()),
                ) as T
            }

            // StringRepository comes first, as in the OTP and password login branches, followed by
            // a UserRepository.
            modelClass.isAssignableFrom(AddVehicleViewModel::class.java) -> {
                return AddVehicleViewModel(
                    StringRepository(),
                    UserRepository(e0(22), c0(23), i()),
                ) as T
            }

            // ApiRepository(16) is also the sole argument of PaymentHistoryViewModel further down.
            modelClass.isAssignableFrom(DealerLocatorViewModel::class.java) -> {
                return DealerLocatorViewModel(
                    ApiRepository(16),
                    UserRepository(e0(22), c0(23), i()),
                    ApiRepository(8),
                ) as T
            }

            modelClass.isAssignableFrom(LogoutViewModel::class.java) -> {
                return LogoutViewModel(
                    StringRepository(),
                ) as T
            }

            modelClass.isAssignableFrom(ServiceCostCalculatorViewModel::class.java) -> {
                return ServiceCostCalculatorViewModel(
                    ApiRepository(11),
                ) as T
            }

            modelClass.isAssignableFrom(MyFeedbackViewModel::class.java) -> {
                return MyFeedbackViewModel(
                    ApiRepository(3),
                ) as T
            }

            modelClass.isAssignableFrom(ViewFeedbackViewModel::class.java) -> {
                return ViewFeedbackViewModel(
                    UserRepository(e0(22), c0(23), i()),
                ) as T
            }

            modelClass.isAssignableFrom(NotificationListViewModel::class.java) -> {
                return NotificationListViewModel(
                    NotificationsRepository(d()),
                ) as T
            }

            modelClass.isAssignableFrom(RewardsViewModel::class.java) -> {
                return RewardsViewModel(
                    ApiRepository(20),
                ) as T
            }
            // Takes a UserRepository, then ApiRepository(8), then ApiRepository(10). The integer
            // 10 appears in most of the convenience plan and accessories branches that follow.
            modelClass.isAssignableFrom(ChooseDealerViewModel::class.java) -> {
                return ChooseDealerViewModel(
                    UserRepository(e0(22), c0(23), i()),
                    ApiRepository(8),
                    ApiRepository(10),
                ) as T
            }

            // MyConviExtendedWarantyViewModel, MyConviMcViewModel, MyConvePlusViewModel and
            // MyConveFlexiViewModel all take ApiRepository(13) followed by ApiRepository(10).
            modelClass.isAssignableFrom(MyConviExtendedWarantyViewModel::class.java) -> {
                return MyConviExtendedWarantyViewModel(
                    ApiRepository(13),
                    ApiRepository(10)
                ) as T
            }

            modelClass.isAssignableFrom(MyConviMcViewModel::class.java) -> {
                return MyConviMcViewModel(
                    ApiRepository(13),
                    ApiRepository(10)
                ) as T
            }

            modelClass.isAssignableFrom(MyConvePlusViewModel::class.java) -> {
                return MyConvePlusViewModel(
                    ApiRepository(13),
                    ApiRepository(10)
                ) as T
            }

            // Shares the leading ApiRepository(13) with the convenience plan branches but takes
            // ApiRepository(21) second, the integer EvhcViewModel passes first.
            modelClass.isAssignableFrom(RsaViewModel::class.java) -> {
                return RsaViewModel(
                    ApiRepository(13),
                    ApiRepository(21)
                ) as T
            }

            // Two ApiRepository arguments, 18 and then 19. CmsDetailsSubViewModel uses 18 alone,
            // and DigiConnectSubmitViewModel uses 19.
            modelClass.isAssignableFrom(ReviewOrderViewModel::class.java) -> {
                return ReviewOrderViewModel(
                    ApiRepository(18),
                    ApiRepository(19)
                ) as T
            }

            modelClass.isAssignableFrom(MyConvPlanDashboardViewModel::class.java) -> {
                return MyConvPlanDashboardViewModel(
                    UserRepository(e0(22), c0(23), i()),
                    ApiRepository(9)
                ) as T
            }

            // MyConvAccessoriesViewModel below receives these same two arguments in the same
            // order, plus ApiRepository(1) as a third.
            modelClass.isAssignableFrom(MyAccessoriesViewModel::class.java) -> {
                return MyAccessoriesViewModel(
                    ApiRepository(10),
                    UserRepository(e0(22), c0(23), i()),
                ) as T
            }

            modelClass.isAssignableFrom(CovAccessoriesDetailsViewModel::class.java) -> {
                return CovAccessoriesDetailsViewModel(
                    ApiRepository(3),
                    ApiRepository(10)
                ) as T
            }

            // ApiRepository(17) is also the only argument that MyServicesViewModel receives.
            modelClass.isAssignableFrom(ReviewOrderAccessoriesViewModel::class.java) -> {
                return ReviewOrderAccessoriesViewModel(
                    ApiRepository(17)
                ) as T
            }

            modelClass.isAssignableFrom(CovTermsViewModel::class.java) -> {
                return CovTermsViewModel(
                    ApiRepository(11)
                ) as T
            }

            // The only branch that pairs a StringRepository with an ApiRepository.
            modelClass.isAssignableFrom(TermsConditionViewModel::class.java) -> {
                return TermsConditionViewModel(
                    StringRepository(),
                    ApiRepository(10),
                ) as T
            }

            modelClass.isAssignableFrom(MyConvAccessoriesViewModel::class.java) -> {
                return MyConvAccessoriesViewModel(
                    ApiRepository(10),
                    UserRepository(e0(22), c0(23), i()),
                    ApiRepository(1),
                ) as T
            }

            modelClass.isAssignableFrom(MyConveFlexiViewModel::class.java) -> {
                return MyConveFlexiViewModel(
                    ApiRepository(13),
                    ApiRepository(10)
                ) as T
            }

            modelClass.isAssignableFrom(DashboardOwnershipDetailsViewModel::class.java) -> {
                return DashboardOwnershipDetailsViewModel(
                    ApiRepository(12)
                ) as T
            }

            modelClass.isAssignableFrom(FinanceAndInsuranceViewModel::class.java) -> {
                return FinanceAndInsuranceViewModel(
                    ApiRepository(29)
                ) as T
            }

            // KCodeViewModel and ActiveSessionViewModel each take a lone ApiRepository(1).
            modelClass.isAssignableFrom(KCodeViewModel::class.java) -> {
                return KCodeViewModel(
                    ApiRepository(1)
                ) as T
            }

            modelClass.isAssignableFrom(BookingHistoryViewModel::class.java) -> {
                return BookingHistoryViewModel(
                    UserRepository(e0(22), c0(23), i()),
                    ApiRepository(15)
                ) as T
            }

            modelClass.isAssignableFrom(PaymentHistoryViewModel::class.java) -> {
                return PaymentHistoryViewModel(
                    ApiRepository(16)
                ) as T
            }

            // BalanceAmountViewModel and StartChargingViewModel each take a lone
            // ApiRepository(25).
            modelClass.isAssignableFrom(BalanceAmountViewModel::class.java) -> {
                return BalanceAmountViewModel(
                    ApiRepository(25)
                ) as T
            }

            // Takes ApiRepository(6), ApiRepository(5) and ApiRepository(14) in that order.
            // FeedbackDialogViewModel also uses 6, and the CMS details branches use 5.
            modelClass.isAssignableFrom(CmsViewModel::class.java) -> {
                return CmsViewModel(
                    ApiRepository(6),
                    ApiRepository(5),
                    ApiRepository(14)
                ) as T
            }

            modelClass.isAssignableFrom(CmsDetailsViewModel::class.java) -> {
                return CmsDetailsViewModel(
                    ApiRepository(5)
                ) as T
            }

            // ApiRepository(26) here is also the sole argument of ChargingHistoryViewModel and the
            // second argument of MyServicesViewModel2.
            modelClass.isAssignableFrom(CmsChargingSummaryViewModel::class.java) -> {
                return CmsChargingSummaryViewModel(
                    ApiRepository(9),
                    ApiRepository(26)
                ) as T
            }

            modelClass.isAssignableFrom(ActiveSessionViewModel::class.java) -> {
                return ActiveSessionViewModel(
                    ApiRepository(1)
                ) as T
            }

            modelClass.isAssignableFrom(StartChargingViewModel::class.java) -> {
                return StartChargingViewModel(
                    ApiRepository(25)
                ) as T
            }

            modelClass.isAssignableFrom(CmsDetailsSubViewModel::class.java) -> {
                return CmsDetailsSubViewModel(
                    ApiRepository(18)
                ) as T
            }

            modelClass.isAssignableFrom(ChargingHistoryViewModel::class.java) -> {
                return ChargingHistoryViewModel(
                    ApiRepository(26)
                ) as T
            }

            modelClass.isAssignableFrom(ChargingViewModel::class.java) -> {
                return ChargingViewModel(
                    ApiRepository(7)
                ) as T
            }

            modelClass.isAssignableFrom(CmsDetailsViewModel2::class.java) -> {
                return CmsDetailsViewModel2(
                    ApiRepository(5)
                ) as T
            }

            modelClass.isAssignableFrom(FavoritsViewModel::class.java) -> {
                return FavoritsViewModel(
                    ApiRepository(5)
                ) as T
            }

            // NonKiaAddVehicleViewModel takes ApiRepository(13) and NonKiaVehicleListViewModel
            // takes ApiRepository(14), the same integers the dashboard list passes.
            modelClass.isAssignableFrom(NonKiaAddVehicleViewModel::class.java) -> {
                return NonKiaAddVehicleViewModel(
                    ApiRepository(13)
                ) as T
            }

            // This is the last check. A class that fails every test above, this one included,
            // reaches the else branch, which throws IllegalArgumentException with fixed message
            // text.
            modelClass.isAssignableFrom(NonKiaVehicleListViewModel::class.java) -> {
                return NonKiaVehicleListViewModel(
                    ApiRepository(14)
                ) as T
            }

            else -> throw IllegalArgumentException("Unknown class name")
        }
    }
}
