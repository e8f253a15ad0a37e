/*
 * Empty parent that MScenarioTaskUseItemVerifyPosSucc extends to become an xio Protocol.
 */
package ares.maplogic.task;

import xio.Protocol;

abstract class __MScenarioTaskUseItemVerifyPosSucc__ extends Protocol
{
}
