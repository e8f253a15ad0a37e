package ares.logic.pet.petsoul;

import xio.Protocol;

//重置技能列表
abstract class __CPetElementReset__ extends Protocol {

}
