package network

/** Timeouts of one request, in milliseconds. */
class RequestConfig(val connectionTimeout: Int = 30_000, val readTimeout: Int = 30_000)
