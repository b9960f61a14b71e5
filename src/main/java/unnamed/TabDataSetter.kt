package unnamed

/** A pager adapter whose pages follow a list of job tabs: TabDataSource. */
interface TabDataSetter : TabDataSource
