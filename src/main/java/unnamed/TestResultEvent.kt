package unnamed

/** The test result dialog closed. */
class TestResultEvent
