package com.evvario.mraid.adview;

/**
 * What a concrete ad server request adds to AdServerRequest: the address of its ad server.
 */
public interface AdServerRequestInterface {

	String getAdserverURL();
}
