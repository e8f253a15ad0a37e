package ares.logic.task;

import xio.Protocol;

// 完成寻宝
abstract class __SFinishFossick__ extends Protocol {
}
