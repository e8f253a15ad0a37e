package ares.logic.msg;

import xio.Protocol;

//宠物分享状态
abstract class __SShareState__ extends Protocol {
}
