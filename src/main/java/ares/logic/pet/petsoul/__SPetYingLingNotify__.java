package ares.logic.pet.petsoul;

import xio.Protocol;

//英灵等级提升提示
abstract class __SPetYingLingNotify__ extends Protocol {
}
