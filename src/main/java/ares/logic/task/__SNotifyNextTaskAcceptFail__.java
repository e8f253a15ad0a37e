package ares.logic.task;

import xio.Protocol;

// 下一个跑环任务接受失败
abstract class __SNotifyNextTaskAcceptFail__ extends Protocol {
}
