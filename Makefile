R = src/main/java/com/C6H6/AutoChessLite/R.java
pairs = tr -d ' ' < $(1) | grep -o '[a-z_A-Z]*=0x[0-9a-f]*' | sort

all:
	mkdir -p build/classes build/r
	javac -d build/classes $(R)
	awk '/class /{t=$$5} /int /{sub(";", "", $$7); print "com.C6H6.AutoChessLite:" t "/" $$5 " = " $$7}' $(R) > build/ids.txt
	aapt2 compile --dir src/main/res -o build/res.zip
	aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
		--stable-ids build/ids.txt --java build/r -o build/AutoChessLite.ap_ build/res.zip

test: all
	$(call pairs,$(R)) > build/want
	$(call pairs,build/r/com/C6H6/AutoChessLite/R.java) | diff build/want -
