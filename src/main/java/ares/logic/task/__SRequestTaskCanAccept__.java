package ares.logic.task;

import xio.Protocol;

//请求可以接受的跑环任务
abstract class __SRequestTaskCanAccept__ extends Protocol {
}
