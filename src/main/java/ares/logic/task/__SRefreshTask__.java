package ares.logic.task;

import xio.Protocol;

//刷新所有跑环任务
abstract class __SRefreshTask__ extends Protocol {
}
