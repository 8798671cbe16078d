/*
 * Groups network requests. Each builds a request object from the caller's arguments, with null as
 * the last constructor argument, passes it with the caller's Continuation to d.P, and returns
 * whatever d.P returns. The static methods do not depend on any instance. The instance methods
 * pick one of two or three request classes from the mode fixed at construction. Two static helpers
 * delegate to ApiRepositoryCalls.Companion and wait for a Resource instead of taking a
 * Continuation.
 */
package com.tormefen.mykia.data.repository;

import com.bumptech.glide.d;
import com.tormefen.mykia.data.network.model.Resource;
import com.tormefen.mykia.data.network.model.request.RequestCmsInvoice;
import com.tormefen.mykia.data.network.model.request.RequestEmptyCart;
import com.tormefen.mykia.data.network.model.request.RequestGetAdvisorList;
import com.tormefen.mykia.data.network.model.request.RequestSubmitBookKia;
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestAddToCart;
import com.tormefen.mykia.data.network.model.request.rsa.RequestCoverage;

import kotlin.coroutines.Continuation;

public final class ApiRepository extends ApiRepositoryCalls {
    // selects which request variant the instance methods issue
    public final int mode;

    /**
     * The mode cannot change afterwards, so one instance always issues the same request variant
     * for each method.
     */
    public ApiRepository(int mode) {
        super();
        this.mode = mode;
    }

    public static Object postIntPair(int first, int second, Continuation frame) {
        return d.P(new FormIntPairRequest(first, second, null), frame);
    }

    public static Object postHeaderRequest(Continuation frame) {
        return d.P(new HeaderRequestLambda2(null), frame);
    }

    public static Object postFormString(String value, Continuation frame) {
        return d.P(new FormUrlEncodeOneStringRequest(value, null), frame);
    }

    public static Object postIntRange(int first, int second, int third, Continuation frame) {
        return d.P(new FormIntRangeCall(first, second, third, null), frame);
    }

    /**
     * Unlike the other instance methods, this one ignores mode.
     */
    public Object getCoverage(RequestCoverage request, Continuation frame) {
        return d.P(new CoverageLambda(request, null), frame);
    }

    /**
     * getCoverage for callers without an instance; waits for the answer.
     */
    public static Resource<?> getCoverage(RequestCoverage request) {
        return ApiRepositoryCalls.Companion.awaitCoverage(request);
    }

    /**
     * fetchByName for callers without an instance; waits for the answer.
     */
    public static Resource<?> fetchByName(String groupName) {
        return ApiRepositoryCalls.Companion.awaitCodes(groupName);
    }

    public static Object postIntTriple(int first, int second, int third, Continuation frame) {
        return d.P(new IntTripleFormRequest(first, second, third, null), frame);
    }

    /**
     * Only mode 4 selects SubmitBookKiaCall; every other mode, including 0, uses
     * SubmitBookKiaLambda.
     */
    public Object submitBookKia(RequestSubmitBookKia request, Continuation frame) {
        switch (this.mode) {
            case 4:
                return d.P(new SubmitBookKiaCall(request, null), frame);

            default:
                return d.P(new SubmitBookKiaLambda(request, null), frame);
        }
    }

    /**
     * Mode 10 selects AddToCartLambda2, and all other modes select AddToCartLambda.
     */
    public Object addToCart(RequestAddToCart request, Continuation frame) {
        switch (this.mode) {
            case 10:
                return d.P(new AddToCartLambda2(request, null), frame);

            default:
                return d.P(new AddToCartLambda(request, null), frame);
        }
    }

    /**
     * There are three variants: mode 9 uses EmptyCartCall, mode 10 uses EmptyCartLambda2, and any
     * other mode uses ClearCartLambda. An instance built with mode 10 therefore sends both cart
     * calls through their Lambda2 classes.
     */
    public Object emptyCart(RequestEmptyCart request, Continuation frame) {
        switch (this.mode) {
            case 9:
                return d.P(new EmptyCartCall(request, null), frame);

            case 10:
                return d.P(new EmptyCartLambda2(request, null), frame);

            default:
                return d.P(new ClearCartLambda(request, null), frame);
        }
    }

    /**
     * Only mode 23 selects AdvisorListContinuation.
     */
    public Object getAdvisorList(RequestGetAdvisorList request, Continuation frame) {
        switch (this.mode) {
            case 23:
                return d.P(new AdvisorListContinuation(request, null), frame);

            default:
                return d.P(new GetAdvisorListCoroutine(request, null), frame);
        }
    }

    /**
     * Mode 5 uses CmsInvoiceCoroutine. An instance with mode 4 takes the default CmsInvoiceRequest
     * here, while its submitBookKia uses SubmitBookKiaCall.
     */
    public Object getCmsInvoice(RequestCmsInvoice request, Continuation frame) {
        switch (this.mode) {
            case 5:
                return d.P(new CmsInvoiceCoroutine(request, null), frame);

            default:
                return d.P(new CmsInvoiceRequest(request, null), frame);
        }
    }
}
