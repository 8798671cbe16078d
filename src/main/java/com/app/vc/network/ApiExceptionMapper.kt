package com.app.vc.network

/** Maps failed API results to exceptions for the given status code base. */
class ApiExceptionMapper(val code: Int)
