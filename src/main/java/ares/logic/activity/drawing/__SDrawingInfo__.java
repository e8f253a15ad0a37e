/*
 * Empty package-private abstract base between Protocol and SDrawingInfo, adding nothing.
 */
package ares.logic.activity.drawing;

import xio.Protocol;

abstract class __SDrawingInfo__ extends Protocol {}
