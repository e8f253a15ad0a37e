package ares.logic.friends.sworn;

import xio.Protocol;

/**
 * @Function:检查结拜名称
 */
abstract class __SCheckSwornName__ extends Protocol {
}
