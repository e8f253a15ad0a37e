/*
 * Empty abstract Protocol base that SHangUpPanelInfo extends, adding no members.
 */
package ares.logic.activity.hangup;

import xio.Protocol;

abstract class __SHangUpPanelInfo__ extends Protocol
{
}
