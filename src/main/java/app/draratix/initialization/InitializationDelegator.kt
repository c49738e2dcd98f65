package app.draratix.initialization

/** What the initialization controller answers to: the SDK's controller, or its update controller. */
interface InitializationDelegator
