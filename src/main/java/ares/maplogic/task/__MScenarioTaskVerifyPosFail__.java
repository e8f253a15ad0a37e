/*
 * Empty parent that MScenarioTaskVerifyPosFail extends to become an xio Protocol.
 */
package ares.maplogic.task;

import xio.Protocol;

abstract class __MScenarioTaskVerifyPosFail__ extends Protocol
{
}
