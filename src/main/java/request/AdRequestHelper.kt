package request

/** One ad's request values (the render state of its module); nothing reads them yet. */
class AdRequestHelper<T>
