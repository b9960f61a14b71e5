package unnamed

/** H5 桥命令的基类，同 [BaseBridgeCommand] */
typealias BaseBridge = BaseBridgeCommand
