package pagination

/**
 * The helpers that the withdraw library's two scroll listeners name; the listeners never set
 * them (their paging is done by app.pagination.NestedGridPaginationHelper), so they hold nothing.
 */
class PaginationHelper<T>

class GridPaginationHelper<T>
