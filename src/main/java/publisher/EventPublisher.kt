package publisher

/** Where a presenter's events go out; a banner's presenter hands it on through its bridge. */
interface EventPublisher

class BannerEventPublisher : EventPublisher
