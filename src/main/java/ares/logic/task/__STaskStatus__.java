package ares.logic.task;

import xio.Protocol;

// 某个任务的状态
abstract class __STaskStatus__ extends Protocol {
}
