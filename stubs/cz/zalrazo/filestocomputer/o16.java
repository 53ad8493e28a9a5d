// Stand-in for the ad SDK's resource set type o16 (a plain stand-in).
package cz.zalrazo.filestocomputer;

public interface o16 {
}
