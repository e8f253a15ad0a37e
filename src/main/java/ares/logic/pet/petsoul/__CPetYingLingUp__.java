package ares.logic.pet.petsoul;

import xio.Protocol;

//英灵等级成长
abstract class __CPetYingLingUp__ extends Protocol {

}
