/*
 * Empty abstract layer between xio.Protocol and SShituTipPanelMsg, which extends it.
 */
package ares.logic.friends.shitu;

import xio.Protocol;

abstract class __SShituTipPanelMsg__
  extends Protocol
{}
