package ares.logic.activity.campbattle;

import xio.Protocol;

/**
 * 挑战
 */
abstract class __CFight__ extends Protocol {

}
