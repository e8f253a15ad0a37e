/*
 * Empty abstract base class over Protocol that declares no members of its own.
 */
package ares.logic.activity.hangup;

import xio.Protocol;

abstract class __CGetHangUpPanelInfo__ extends Protocol
{
}
