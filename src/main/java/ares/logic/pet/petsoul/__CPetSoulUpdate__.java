package ares.logic.pet.petsoul;

import xio.Protocol;

//设置技能选择某一一个技能作为主动技能。提前放入内存。
abstract class __CPetSoulUpdate__ extends Protocol {

}
